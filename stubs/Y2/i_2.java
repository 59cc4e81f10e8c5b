// Stand-in for a Play services tasks internal: a callback that takes a task's result.
package Y2;

public interface i_2 {
    void b(Object result);
}
