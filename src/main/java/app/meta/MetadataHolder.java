/*
 * Non-instantiable subclass of AssetReader that carries only a Metadata annotation; its private
 * constructor blocks creating instances.
 */
package app.meta;

import annotation.Metadata;

@Metadata(
        mv = {1, 4, 0},
        bv = {1, 0, 3},
        k = 4,
        d1 = {"\u3d87/\u06c6", "\u3d87/\u0e88", "\u3d87/\u0842"},
        d2 = {}
)
public final class MetadataHolder extends AssetReader {
    private MetadataHolder() {
    }
}
