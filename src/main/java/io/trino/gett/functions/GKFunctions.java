/*
 * Provides two gett_drop_gk overloads that strip the first four characters; the bigint version
 * turns its number into decimal text, reuses the varchar version, and parses the remainder back to
 * a number.
 */
package io.trino.gett.functions;

import io.airlift.slice.Slice;
import io.trino.spi.function.Description;
import io.trino.spi.function.LiteralParameters;
import io.trino.spi.function.ScalarFunction;
import io.trino.spi.function.SqlNullable;
import io.trino.spi.function.SqlType;

import static io.airlift.slice.Slices.EMPTY_SLICE;
import static io.airlift.slice.Slices.utf8Slice;

public class GKFunctions {

    private static int GK_PREFIX_LENGTH = 4;

    @ScalarFunction("gett_drop_gk")
    @Description("Removes gk prefix from varchar")
    @LiteralParameters("x")
    @SqlType("varchar(x)")
    @SqlNullable
    public static Slice DropGK(@SqlType("varchar(x)") Slice value) {
        if (value == null) {
            return null;
        } else if (value.toStringUtf8().length() < GK_PREFIX_LENGTH) {
            return EMPTY_SLICE;
        } else {
            return utf8Slice(value.toStringUtf8().substring(GK_PREFIX_LENGTH));
        }
    }

    @ScalarFunction("gett_drop_gk")
    @Description("Removes gk prefix from integer")
    @SqlType("bigint")
    @SqlNullable
    public static Long DropGK(@SqlType("bigint") long value) {

        if (value <= 0) {
            return null;
        }

        Slice result = DropGK(utf8Slice(String.valueOf(value)));
        // For example, 1234 leaves an empty remainder and returns null, while 123456 becomes 56.
        if (result == null || result.equals(EMPTY_SLICE)) {
            return null;
        }
        return Long.parseLong(result.toStringUtf8());
    }
}
