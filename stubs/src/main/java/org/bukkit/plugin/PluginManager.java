// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {

    public List<String> present;
    private final List<Listener> listeners = new ArrayList<>();

    public Plugin getPlugin(String name){
        return present.contains(name) ? new Plugin() {} : null;
    }

    public void registerEvents(Listener listener, Plugin plugin){
        listeners.add(listener);
    }

    public void callEvent(Object event) throws ReflectiveOperationException {
        for(Listener listener : listeners){
            for(Method method : listener.getClass().getMethods()){
                // Matches handlers on the event's exact class, in reflection order; Bukkit orders
                // them by priority.
                if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass()){
                    method.invoke(listener, event);
                }
            }
        }
    }
}
