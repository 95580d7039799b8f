package app.news.base;

import androidx.fragment.app.Fragment;

/** A fragment shown as one tab of the home screen. */
public class BaseTabFragment extends Fragment {
}
