package app.facade;

/**
 * Part class of the multifile facade PackageFacade, which extends it; callers use none of its members.
 */
class BaseFacade {
}
