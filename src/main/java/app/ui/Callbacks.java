/*
 * Contract pairing string submission with a TaskCallable callback, plus index and reset hooks.
 */
package app.ui;

public interface Callbacks {
    
    void submit2(
            String pass,
            app.ui.TaskCallable callback);
    
    int[] getIndices();
    
    void reset();
}
