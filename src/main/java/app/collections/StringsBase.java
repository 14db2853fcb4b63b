package app.collections;

/**
 * Part class of the multifile facade StringsKt, which extends it; callers use none of its members.
 */
class StringsBase {
}
