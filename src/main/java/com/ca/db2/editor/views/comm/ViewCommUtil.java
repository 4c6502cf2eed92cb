/*
 * Publishes and subscribes to OSGi EventAdmin events on behalf of a view class, using the bundle
 * context of the bundle that loaded that class. Publishing looks up EventAdmin, keeping its
 * reference in the instance field ref, sends or posts the event, then releases the service;
 * subscribing registers a handler under a single topic.
 */
package com.ca.db2.editor.views.comm;

import java.util.Dictionary;
import java.util.Hashtable;
import java.util.Map;

import org.osgi.framework.BundleContext;
import org.osgi.framework.FrameworkUtil;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.ServiceRegistration;
import org.osgi.service.event.Event;
import org.osgi.service.event.EventAdmin;
import org.osgi.service.event.EventConstants;
import org.osgi.service.event.EventHandler;

public class ViewCommUtil {
	static final String cacopyright = "Copyright \ufffd 2016 Example Vendor";
	
	public enum EventType {
		SYNC,
		ASYNC,
		BOTH
	}
	
	/**
	 * Set by getEventAdmin and read later in publishEventsOfView to release the same service, so
	 * the lookup must come before the unget.
	 */
	private ServiceReference ref;

	private EventAdmin getEventAdmin(Class viewClass) {
		BundleContext bundleContext = FrameworkUtil.getBundle(viewClass).getBundleContext();
		ref = bundleContext.getServiceReference(EventAdmin.class.getName());
		return (EventAdmin)bundleContext.getService(ref);
	}
	//Events Publisher
	public EventAdmin publishEventsOfView(Class viewClass, String topic, Map<String, Object> eventProps, EventType eventType) {
		EventAdmin eventAdmin = getEventAdmin(viewClass);
		if (eventType.equals(EventType.SYNC)) {
			Event event = new Event(topic, eventProps);
			eventAdmin.sendEvent(event);
		}
		else if (eventType.equals(EventType.ASYNC)) {
			Event event = new Event(topic, eventProps);
			eventAdmin.postEvent(event);
		}
		else {
			// BOTH delivers the same topic and properties twice, first synchronously and then
			// queued for asynchronous delivery.
			Event event1 = new Event(topic, eventProps);
			eventAdmin.sendEvent(event1);
			Event event2 = new Event(topic, eventProps);
			eventAdmin.postEvent(event2);
		}
		// Releases the reference taken in getEventAdmin, yet the EventAdmin is still returned to
		// the caller.
		FrameworkUtil.getBundle(viewClass).getBundleContext().ungetService(ref);
		
		return eventAdmin;
	}
	
	//Events Subscriber
	public ServiceRegistration<?> registerSubscriberService(Class viewClass, EventHandler eventHandler, String topic, Dictionary<String,String> eventProps) {
		BundleContext bundleContext = FrameworkUtil.getBundle(viewClass).getBundleContext();
		Dictionary<String, String> props = new Hashtable<String,String>();
		// Only the topic goes into the registration properties, so the handler receives events
		// whose topic matches it.
		props.put(EventConstants.EVENT_TOPIC, topic);
		return bundleContext.registerService(EventHandler.class.getName(), eventHandler, props);
	}

}
