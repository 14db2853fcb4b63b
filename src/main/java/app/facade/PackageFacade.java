/*
 * Final subclass of BaseFacade that holds only the KotlinMetadata annotation. Its private
 * constructor blocks construction from outside.
 */
package app.facade;

import app.facade2.KotlinMetadata;

@KotlinMetadata(
   mv = {1, 4, 0},
   bv = {1, 0, 3},
   k = 4,
   d1 = {"\u308c/\u06c6", "\u308c/\u0e88"},
   d2 = {}
)
public final class PackageFacade extends BaseFacade {
   private PackageFacade() {
   }
}
