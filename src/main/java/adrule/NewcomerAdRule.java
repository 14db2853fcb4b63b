package adrule;

/**
 * Which ads the second check-in module leaves out, read from the asset newcomer_ad_rule.json;
 * without the asset every flag keeps its default (false).
 */
public class NewcomerAdRule {
    public boolean newcomerFeedShown;
    public boolean checkInFeedShown;
    public boolean hideMultipleFeed;
    public boolean hideResultFeed;
    public boolean fullscreen;
    public boolean hasFeedSlot;
    public boolean feedHidden;
    public boolean multipleFeedHidden;
    public boolean adFeedEnabled;
    public boolean videoFeedEnabled;
}
