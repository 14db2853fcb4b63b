package app.valmero;

/**
 * Part class of the multifile facade CoroutineIntrinsicsFacade, which extends it; callers use none of its members.
 */
class CoroutineIntrinsicsPart {
}
