/*
 * Empty handler class, registered on the Forge bus on every side.
 */
package com.bralarel.goetyendbiomes.common.event;

public class GEBCommonMiscEvents {
    
}
