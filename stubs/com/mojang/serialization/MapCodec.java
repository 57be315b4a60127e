// Stand-in for DataFixerUpper's com.mojang.serialization.MapCodec: reads and writes fields of a JSON object.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * A writer that adds fields to a JSON object it is given, paired with a reader of them; codec()
 * wraps the pair for a whole object and throws on any other input.
 */
public interface MapCodec<A> {

    void encode(A value, JsonObject json);

    A decode(JsonObject json);

    static <A> MapCodec<A> of(BiConsumer<? super A, JsonObject> encoder, Function<JsonObject, ? extends A> decoder) {
        return new MapCodec<>() {
            public void encode(A value, JsonObject json) {
                encoder.accept(value, json);
            }

            public A decode(JsonObject json) {
                return decoder.apply(json);
            }
        };
    }

    default <B> MapCodec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
        return of((value, json) -> encode(from.apply(value), json), json -> to.apply(decode(json)));
    }

    default Codec<A> codec() {
        return Codec.of(value -> {
            JsonObject json = new JsonObject();
            encode(value, json);
            return json;
        }, (JsonElement json) -> {
            if (!json.isJsonObject()) {
                throw new IllegalArgumentException("Not an object: " + json);
            }
            return decode(json.getAsJsonObject());
        });
    }

    default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(this, getter);
    }
}
