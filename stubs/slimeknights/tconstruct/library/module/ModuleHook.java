// Stand-in for Tinkers' Construct 3: a named hook a module can answer.
package slimeknights.tconstruct.library.module;

public record ModuleHook<T>(String name) {
}
