/*
 * Keeps percept literals and rules by time in sorted maps. For a given time, it yields everything
 * added from the latest wipe time at or before it, up to that time, in time order.
 */
package org.velmelio.jason.script;

import jason.asSyntax.*;

import java.util.*;

/** The default JasonScript: percepts are the events since the latest wipe event. */
public class DefaultJasonScript implements JasonScript {

  private final TreeMap<Long, List<Literal>> events = new TreeMap<>();
  private final TreeSet<Long> wipes = new TreeSet<>();

  @Override
  public List<Literal> getEvents(long time) {
    // A time with no events gets a new empty list that is not stored, so adding to it changes
    // nothing.
    return events.getOrDefault(time, new ArrayList<>());
  }

  @Override
  public List<Literal> getPercepts(long time) {
    // floor gives the latest wipe at or before time, and null starts the range at Long.MIN_VALUE.
    // For example, with a wipe at 3 and time 5, events 3, 4 and 5 are gathered.
    Long wipe = wipes.floor(time);
    List<Literal> percepts = new ArrayList<>();
    events.subMap(wipe == null ? Long.MIN_VALUE : wipe, true, time, true).values().forEach(percepts::addAll);
    return percepts;
  }

  @Override
  public boolean isWipeEvent(long time) {
    return wipes.contains(time);
  }

  @Override
  public void addEvents(long time, List<Literal> percept) {
    // Adding again at the same time appends to that time's list.
    events.computeIfAbsent(time, t -> new ArrayList<>()).addAll(percept);
  }

  @Override
  public void addEvent(long time, Rule rule) {
    addEvents(time, Arrays.asList(rule));
  }

  @Override
  public void addWipeEvent(long time, boolean wipe) {
    if (wipe) {
      wipes.add(time);
    } else {
      wipes.remove(time);
    }
  }
}
