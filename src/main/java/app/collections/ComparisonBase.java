package app.collections;

/**
 * Part class of the multifile facade ComparisonsKt, which extends it; callers use none of its members.
 */
class ComparisonBase {
}
