// Stand-in for Fragmentation (not served): an AppCompatActivity that loads, shows and hides its root fragments and routes back presses.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import me.yokeyword.fragmentation.helper.ExceptionHandler;

public class SupportActivity extends AppCompatActivity implements ISupportActivity {

    /**
     * Back presses go through onBackPressedSupport so subclasses can intercept them.
     */
    @Override
    public final void onBackPressed() {
        onBackPressedSupport();
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressed();
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        loadMultipleRootFragment(containerId, 0, toFragment);
    }

    /**
     * Adds all fragments to the container, tagged with their class name, and hides all but the
     * one at showPosition.
     */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            Fragment fragment = (Fragment) toFragments[i];
            ft.add(containerId, fragment, fragment.getClass().getName());
            if (i != showPosition) {
                ft.hide(fragment);
            }
        }
        commit(ft);
    }

    /**
     * Shows the given fragment and hides every other added fragment of this activity.
     */
    public void showHideFragment(ISupportFragment showFragment) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment show = (Fragment) showFragment;
        FragmentTransaction ft = fm.beginTransaction().show(show);
        for (Fragment fragment : fm.getFragments()) {
            if (fragment != show && fragment instanceof ISupportFragment && !fragment.isHidden()) {
                ft.hide(fragment);
            }
        }
        commit(ft);
    }

    @SuppressWarnings("unchecked")
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragmentClass.getName());
        if (fragment == null) {
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f.getClass() == fragmentClass) {
                    fragment = f;
                    break;
                }
            }
        }
        return (T) fragment;
    }

    /**
     * After the state is saved the transaction still runs, and the installed handler is told.
     */
    private void commit(FragmentTransaction ft) {
        if (getSupportFragmentManager().isStateSaved()) {
            ExceptionHandler handler = Fragmentation.getDefault().getHandler();
            if (handler != null) {
                handler.onException(new IllegalStateException(
                        "Fragment transaction after onSaveInstanceState in " + getClass().getSimpleName()));
            }
        }
        ft.commitAllowingStateLoss();
    }
}
