// Stand-in for Fabric API's FabricDataGenerator: only a type.
package net.fabricmc.fabric.api.datagen.v1;

public class FabricDataGenerator { }
