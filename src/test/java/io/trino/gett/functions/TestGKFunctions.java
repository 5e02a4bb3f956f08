/*
 * Checks gett_drop_gk through real SQL: it starts an in-process query runner, installs a plugin,
 * runs one query per argument type and compares the single result row with expected values.
 */
package io.trino.gett.functions;

import io.trino.spi.Plugin;
import io.trino.testing.StandaloneQueryRunner;
import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.ServiceLoader;

import static io.trino.testing.TestingSession.testSessionBuilder;
import static org.junit.jupiter.api.Assertions.assertEquals;

public class TestGKFunctions
{
    @Test
    public void testDropGK()
    {
        try (StandaloneQueryRunner runner = new StandaloneQueryRunner(testSessionBuilder().build())) {
            // Installs only the first Plugin registered for ServiceLoader, so the functions must
            // come from that plugin.
            runner.installPlugin(ServiceLoader.load(Plugin.class).iterator().next());
            assertEquals(Arrays.asList("2345", "", null), runner.execute(
                    "SELECT gett_drop_gk('GK-12345'), gett_drop_gk('abc'), gett_drop_gk(CAST(NULL AS varchar))")
                    .getMaterializedRows().get(0).getFields());
            // Numeric results come back as Long, hence 56L; the expected nulls are for 1234 and 0.
            assertEquals(Arrays.asList(56L, null, null), runner.execute(
                    "SELECT gett_drop_gk(123456), gett_drop_gk(1234), gett_drop_gk(0)")
                    .getMaterializedRows().get(0).getFields());
        }
    }
}
