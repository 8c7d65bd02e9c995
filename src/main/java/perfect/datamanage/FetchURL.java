package perfect.datamanage;

/**
 * Held by Regform; nothing calls a member of it.
 */
public class FetchURL {
	public FetchURL() {
	}
}
