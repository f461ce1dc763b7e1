// Stand-in for Fragmentation (not served): receives the problems a fragment transaction ran into.
package me.yokeyword.fragmentation.helper;

public interface ExceptionHandler {
    void onException(Exception e);
}
