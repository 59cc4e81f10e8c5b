/*
 * Bundles the views of a message screen: a RecyclerView of messages, an editable input, attach and
 * send image buttons, an inputBar layout and a preview image, all under a RelativeLayout root. The
 * constructor stores each reference once, and getRoot() returns root for whoever attaches the
 * layout.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ChatInputBinding implements ViewBinding {
    public final RelativeLayout root;
    public final AppCompatImageButton attachButton;
    public final AppCompatImageButton sendButton;
    public final RelativeLayout inputBar;
    public final AppCompatEditText messageInput;
    public final RecyclerView messageList;
    public final AppCompatImageView previewImage;

    /**
     * attachButton and sendButton are both AppCompatImageButton, and rootView and inputBar are
     * both RelativeLayout, so argument order is the only guard against mixing either pair up.
     */
    public ChatInputBinding(
            RelativeLayout rootView,
            AppCompatImageButton attachButton,
            AppCompatImageButton sendButton,
            RelativeLayout inputBar,
            AppCompatEditText messageInput,
            RecyclerView messageList,
            AppCompatImageView previewImage) {
        this.root = rootView;
        this.attachButton = attachButton;
        this.sendButton = sendButton;
        this.inputBar = inputBar;
        this.messageInput = messageInput;
        this.messageList = messageList;
        this.previewImage = previewImage;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
