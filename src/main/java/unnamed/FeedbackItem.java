package unnamed;

/** A value of the GraphQL enum FeedbackItem: the app names the feedback categories and the features apart. */
public interface FeedbackItem {
  String rawValue();
}
