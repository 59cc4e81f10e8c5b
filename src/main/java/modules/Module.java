package modules;

public interface Module {
}
