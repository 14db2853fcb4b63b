package app.collections;

/**
 * Part class of the multifile facade SetsKt, which extends it; callers use none of its members.
 */
class SetsBase {
}
