/*
 * Declares the view and presenter pair for one screen: the presenter receives task actions, while
 * the view shows loading, title and missing-task states and reports whether it is active.
 */
package com.tallavan.map.ui.mvp.user;

import com.tallavan.map.ui.mvp.BasePresenter;
import com.tallavan.map.ui.mvp.BaseView;

public interface UserLoginContract {

	interface View extends BaseView<Presenter> {

		void setLoadingIndicator(boolean active);

		void hideTitle();

		void showTitle(String title);

		void showMissingTask();

		boolean isActive();
	}

	interface Presenter extends BasePresenter {

		void completeTask();

		void activateTask();

		void editTask();

		void deleteTask();

	}
}
