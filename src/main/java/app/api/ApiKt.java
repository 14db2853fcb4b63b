/*
 * Non-instantiable class extending RaiseChickApi that holds the constants e and pi as doubles; its
 * annotated tearDown and warmUp methods have empty bodies and do nothing.
 */
package app.api;

import app.facade2.ClassMetadata;
import app.facade2.SinceVersion;
import selsavel.api.RaiseChickApi;

@ClassMetadata(
    bv = {1, 0, 3},
    d1 = {"\u10f8/\u0e88", "\u10f8/\u0842"},
    d2 = {},
    k = 4,
    mv = {1, 4, 0})
public final class ApiKt extends RaiseChickApi {
  public static final double eValue = 2.718281828459045;

  public static final double piValue = 3.141592653589793;

  private ApiKt() {}

  @SinceVersion(version = "1.2")
  public static void tearDown() {}

  @SinceVersion(version = "1.2")
  public static void warmUp() {}
}
