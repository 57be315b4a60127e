// Stand-in for DataFixerUpper's com.mojang.serialization.Codec: encodes to and decodes from Gson's JSON
// tree. Where DataFixerUpper returns an error result, this throws IllegalArgumentException.
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;

/**
 * Each codec here is only a pair of functions, and xmap, listOf, fieldOf, optionalFieldOf and
 * dispatch wrap this codec's encode and decode in new pairs; unlike DataFixerUpper there is no
 * DynamicOps argument and no partial result.
 */
public interface Codec<A> {

    Codec<Integer> INT = of(JsonPrimitive::new, json -> number(json).intValue());
    Codec<Float> FLOAT = of(JsonPrimitive::new, json -> number(json).floatValue());
    Codec<String> STRING = of(JsonPrimitive::new, json -> {
        if (!json.isJsonPrimitive() || !json.getAsJsonPrimitive().isString()) {
            throw new IllegalArgumentException("Not a string: " + json);
        }
        return json.getAsString();
    });

    JsonElement encode(A value);

    A decode(JsonElement json);

    static <A> Codec<A> of(Function<? super A, ? extends JsonElement> encoder, Function<JsonElement, ? extends A> decoder) {
        return new Codec<>() {
            public JsonElement encode(A value) {
                return encoder.apply(value);
            }

            public A decode(JsonElement json) {
                return decoder.apply(json);
            }
        };
    }

    private static Number number(JsonElement json) {
        if (!json.isJsonPrimitive() || !json.getAsJsonPrimitive().isNumber()) {
            throw new IllegalArgumentException("Not a number: " + json);
        }
        return json.getAsNumber();
    }

    default <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
        return of(value -> encode(from.apply(value)), json -> to.apply(decode(json)));
    }

    default Codec<List<A>> listOf() {
        return of(values -> {
            JsonArray array = new JsonArray();
            values.forEach(value -> array.add(encode(value)));
            return array;
        }, json -> {
            if (!json.isJsonArray()) {
                throw new IllegalArgumentException("Not a list: " + json);
            }
            List<A> values = new ArrayList<>();
            json.getAsJsonArray().forEach(element -> values.add(decode(element)));
            return values;
        });
    }

    default MapCodec<A> fieldOf(String name) {
        return MapCodec.of((value, json) -> json.add(name, encode(value)), json -> {
            if (!json.has(name)) {
                throw new IllegalArgumentException("No key " + name + " in " + json);
            }
            return decode(json.get(name));
        });
    }

    default MapCodec<Optional<A>> optionalFieldOf(String name) {
        return MapCodec.of((value, json) -> value.ifPresent(present -> json.add(name, encode(present))),
                json -> json.has(name) ? Optional.of(decode(json.get(name))) : Optional.empty());
    }

    /**
     * Encodes a value with the codec of its type, and this codec's form of the type under "type".
     */
    @SuppressWarnings("unchecked")
    default <V> Codec<V> dispatch(Function<? super V, ? extends A> type, Function<? super A, ? extends Codec<? extends V>> codec) {
        return of(value -> {
            A key = type.apply(value);
            JsonElement json = ((Codec<V>) codec.apply(key)).encode(value);
            // A value whose codec does not encode to a JSON object throws here, whereas
            // DataFixerUpper's dispatch nests such a value under a "value" key beside "type".
            json.getAsJsonObject().add("type", encode(key));
            return json;
        }, json -> codec.apply(fieldOf("type").codec().decode(json)).decode(json));
    }
}
