/*
 * Registers a Trino plugin whose only function class is GKFunctions.
 */
package io.trino.gett.functions;

import com.google.common.collect.ImmutableSet;

import io.trino.spi.Plugin;

import java.util.Set;

public class FunctionsPlugin
        implements Plugin
{
    public FunctionsPlugin()
    {
    }

    @Override
    public Set<Class<?>> getFunctions()
    {
        // Trino scans each listed class for annotated scalar functions.
        return ImmutableSet.<Class<?>>builder()
                .add(GKFunctions.class)
                .build();
    }
}
