/*
 * Empty handler class, registered on the Forge event bus only on the client.
 */
package com.bralarel.goetyendbiomes.client.event;

public class GEBClientMiscEvents {
    
}
