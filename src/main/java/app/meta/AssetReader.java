package app.meta;

/**
 * Part class of the multifile facade MetadataHolder, which extends it; callers use none of its members.
 */
class AssetReader {
}
