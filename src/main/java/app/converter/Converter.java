/*
 * Two-way mapping: convert turns a P into a D, and reverse turns a D back into a P.
 */
package app.converter;

public interface Converter<P, D> {
   D convert(P value);

   P reverse(D value);
}
