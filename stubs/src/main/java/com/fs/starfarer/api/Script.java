// Game API stand-in: a callback.
package com.fs.starfarer.api;

public interface Script {

  void run();
}
