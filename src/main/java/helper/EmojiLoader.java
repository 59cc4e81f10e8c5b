package helper;

import init.InitCallback;

public interface EmojiLoader {
    void initializeEmoji(InitCallback initCallback);
}
