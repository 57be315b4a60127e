// Stand-in for DataFixerUpper's RecordCodecBuilder: one field of a record codec, for groups of one to
// three fields.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * A field's map codec is paired with the getter that extracts it, and group and apply fold the
 * fields into one MapCodec that writes and reads them in order and stops at the first failure
 * rather than collecting errors as DataFixerUpper does.
 */
public final class RecordCodecBuilder<O, F> {
    private final MapCodec<F> field;
    private final Function<O, F> getter;

    public RecordCodecBuilder(MapCodec<F> field, Function<O, F> getter) {
        this.field = field;
        this.getter = getter;
    }

    public static <O> Codec<O> create(Function<Instance<O>, MapCodec<O>> builder) {
        return builder.apply(new Instance<>()).codec();
    }

    private void write(O value, JsonObject json) {
        field.encode(getter.apply(value), json);
    }

    private F read(JsonObject json) {
        return field.decode(json);
    }

    public interface Function3<A, B, C, R> {
        R apply(A a, B b, C c);
    }

    public static final class Instance<O> {
        public <F1> P1<O, F1> group(RecordCodecBuilder<O, F1> f1) {
            return new P1<>(f1);
        }

        public <F1, F2> P2<O, F1, F2> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2) {
            return new P2<>(f1, f2);
        }

        public <F1, F2, F3> P3<O, F1, F2, F3> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2, RecordCodecBuilder<O, F3> f3) {
            return new P3<>(f1, f2, f3);
        }
    }

    public record P1<O, F1>(RecordCodecBuilder<O, F1> f1) {
        /**
         * The instance argument is ignored in every apply here, while DataFixerUpper builds the
         * result through it.
         */
        public MapCodec<O> apply(Instance<O> instance, Function<F1, O> constructor) {
            return MapCodec.of(f1::write, json -> constructor.apply(f1.read(json)));
        }
    }

    public record P2<O, F1, F2>(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2) {
        public MapCodec<O> apply(Instance<O> instance, BiFunction<F1, F2, O> constructor) {
            return MapCodec.of((value, json) -> {
                f1.write(value, json);
                f2.write(value, json);
            }, json -> constructor.apply(f1.read(json), f2.read(json)));
        }
    }

    public record P3<O, F1, F2, F3>(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2, RecordCodecBuilder<O, F3> f3) {
        public MapCodec<O> apply(Instance<O> instance, Function3<F1, F2, F3, O> constructor) {
            return MapCodec.of((value, json) -> {
                f1.write(value, json);
                f2.write(value, json);
                f3.write(value, json);
            }, json -> constructor.apply(f1.read(json), f2.read(json), f3.read(json)));
        }
    }
}
