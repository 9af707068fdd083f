// Stand-in for the maker's base library (not served): the app's pages are QMUIFragments.
package com.dasc.base_self_innovate.base_;

import com.qmuiteam.qmui.arch.QMUIFragment;

public abstract class BaseFragment extends QMUIFragment {
}
