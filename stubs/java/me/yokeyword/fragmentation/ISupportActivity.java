// Stand-in for Fragmentation (not served): marks an activity that hosts support fragments.
package me.yokeyword.fragmentation;

public interface ISupportActivity {

    void onBackPressedSupport();
}
