/*
 * Holds one static method taking a QfqCommonCallback whose body does nothing.
 */
package app.privacy;

import vch.qqf.common.QfqCommonCallback;

public final class PrivacyDefaults {
  public static void $default$onPrivacyConfirm(QfqCommonCallback callback) {}
}
