package guide;

import androidx.fragment.app.Fragment;

import com.rendanex.base.R;

/** The hint shown over the draw-over-apps settings screen. */
public final class FirstGuideFragment extends Fragment {
    public FirstGuideFragment() {
        super(R.layout.guide_overlay);
    }
}
