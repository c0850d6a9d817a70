package org.velmelio.jason.env.scripted;

/**
 * A listener which gets called when the time has changed on the ScriptedEnvironment
 */
public interface ScriptedEnvironmentListener {

  /**
   * The time has changed. The environment has been updated and calls this
   * method after the time has been updated.
   *
   * @param time the new time
   */
  void timeChanged(long time);

}
