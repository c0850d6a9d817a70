package org.velmelio.jason.env.scripted;

import jason.asSyntax.*;
import jason.environment.Environment;
import org.velmelio.jason.env.EnvironmentActions;
import org.velmelio.jason.env.action.ExternalAction;
import org.velmelio.jason.script.*;

import java.util.*;

/** An environment that plays a JasonScript and executes agents' ExternalActions. */
public class ScriptedEnvironment extends Environment implements EnvironmentActions {

  private final List<ScriptedEnvironmentListener> listeners = new ArrayList<>();
  private final Map<String, ExternalAction<ScriptedEnvironment>> actions = new HashMap<>();
  private final JasonScript script = new DefaultJasonScript();
  private long time;

  /** @return the script played */
  public JasonScript getScript() {
    return script;
  }

  /** @param listener told of each new time */
  public void addListener(ScriptedEnvironmentListener listener) {
    listeners.add(listener);
  }

  /** @param action executed for its functor */
  public void addAction(ExternalAction<ScriptedEnvironment> action) {
    actions.put(action.getFunctor(), action);
  }

  /** @return the current time */
  public long getTime() {
    return time;
  }

  /** @param time the new time: plays the script, then tells the listeners */
  public void setTime(long time) {
    this.time = time;
    if (script.isWipeEvent(time)) {
      clearAllPercepts();
    }
    addPercept(script.getPercepts(time).toArray(new Literal[0]));
    informAgsEnvironmentChanged();
    listeners.forEach(listener -> listener.timeChanged(time));
  }

  @Override
  public boolean executeAction(String agentName, Structure action) {
    ExternalAction<ScriptedEnvironment> external = actions.get(action.getFunctor());
    Term[] args = action.getTermsArray();
    if (external == null) {
      getLogger().warning("No action " + action);
    } else if (external.execute(this, agentName, args)) {
      addPercept(agentName, external.consequences(this, agentName, args).toArray(new Literal[0]));
      return true;
    }
    return false;
  }
}
