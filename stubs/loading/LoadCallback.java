// Stand-in for EmojiCompat's MetadataRepoLoaderCallback: told that the emoji font loaded or failed.
package loading;

import emoji.EmojiMetadataRepo;

public interface LoadCallback {
    void onLoaded(EmojiMetadataRepo repo);

    void onFailed(Throwable error);
}
