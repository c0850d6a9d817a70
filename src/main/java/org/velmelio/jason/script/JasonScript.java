package org.velmelio.jason.script;

import jason.asSyntax.Literal;
import jason.asSyntax.Rule;

import java.util.List;

/**
 * JasonScript contains a specification or definitions of what ScriptedEnvironment
 * needs to process to know what to do for all events, percepts or other specific
 * timer actions.
 */
public interface JasonScript {

  /**
   * Returns a list of all events that should happen at the specified time
   *
   * @param time the specified time
   * @return a list containing all events
   */
  public List<Literal> getEvents(long time);

  /**
   * Returns a list of all percepts that should be added to the agent
   * at the specified time
   *
   * @param time the specified time
   * @return a list containing all percepts
   */
  public List<Literal> getPercepts(long time);

  /**
   * Returns true if a clear perceptions event has occurred at the
   * specified time
   *
   * @param time the specified time
   * @return true if event occured, returns false otherwise
   */
  public boolean isWipeEvent(long time);

  /**
   * Adds a new list of events to occur at the specified time
   *
   * @param time    the time of the event
   * @param percept A list of percepts
   */
  void addEvents(long time, List<Literal> percept);

  /**
   * Adds a new event to occur at the specified time
   *
   * @param time the time of the event
   * @param rule the event to be added
   */
  void addEvent(long time, Rule rule);

  /**
   * Adds a new wipe event to occur at the specified time
   *
   * @param time the time of the event
   * @param wipe if true remove all percepts else false
   */
  void addWipeEvent(long time, boolean wipe);
}
