/*
 * A final view model with no members of its own; all behavior comes from its base class and
 * contract.
 */
package com.misato.feature.main.ui.takeVideo;

import com.garvedex.core.presentation.viewModel.BaseViewModelImpl;

import takevideo.TakeVideoViewModelContract;

public final class TakeVideoViewModel extends BaseViewModelImpl implements TakeVideoViewModelContract {
}
