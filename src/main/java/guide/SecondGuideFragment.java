package guide;

import androidx.fragment.app.Fragment;

import com.rendanex.base.R;

/** The hint shown over the MIUI permission editor. */
public final class SecondGuideFragment extends Fragment {
    public SecondGuideFragment() {
        super(R.layout.guide_miui);
    }
}
