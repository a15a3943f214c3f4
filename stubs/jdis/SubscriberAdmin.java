// Stand-in for JDIS: the administrator of a publisher's subscribers.
package jdis;

public interface SubscriberAdmin
{
}
