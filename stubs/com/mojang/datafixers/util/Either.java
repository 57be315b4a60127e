// Stand-in for DataFixerUpper's com.mojang.datafixers.util.Either: one of two values.
package com.mojang.datafixers.util;

import java.util.Optional;

public record Either<L, R>(Optional<L> left, Optional<R> right) {

    public static <L, R> Either<L, R> left(L value) {
        return new Either<>(Optional.of(value), Optional.empty());
    }
}
