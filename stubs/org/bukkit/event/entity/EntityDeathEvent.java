// Stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.*;

public class EntityDeathEvent
{
	private final LivingEntity entity;
	private final EntityType type;

	public EntityDeathEvent(LivingEntity entity, EntityType type) {
		this.entity = entity;
		this.type = type;
	}

	public LivingEntity getEntity() { return entity; }
	/**
	 * Returns the stored type; Bukkit reads it from the entity.
	 */
	public EntityType getEntityType() { return type; }
}
