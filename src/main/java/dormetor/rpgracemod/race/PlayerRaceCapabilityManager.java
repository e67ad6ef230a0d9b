package dormetor.rpgracemod.race;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.AttachCapabilitiesEvent;

@SuppressWarnings("unused")
public class PlayerRaceCapabilityManager {
    //Do not edit these are automatically assigned during register and will yield a null pointer exception if you change them
    @CapabilityInject(PlayerRaceCapability.class)
    public static final Capability<PlayerRaceCapability> RACE_CAP = null;
    private final static PlayerRaceCapabilityStorage storage = new PlayerRaceCapabilityStorage();
    private final PlayerRaceCapabilityFactory factory = new PlayerRaceCapabilityFactory();

    public void register() {
        CapabilityManager.INSTANCE.register(PlayerRaceCapability.class, storage, factory);
    }

    public static void addCapability(AttachCapabilitiesEvent.Entity e) {
        e.addCapability(PlayerRaceCapability.EXT_PROP_NAME, new PlayerRaceCapabilityProvider());
    }

    public interface PlayerRaceCapability {
        ResourceLocation EXT_PROP_NAME = new ResourceLocation("rpgracemod", "PlayerRaceCapability");

        int getBaseRaceId();

        void setBaseRaceId(int baseRaceId);

        int getAscRaceId();

        void setAscRaceId(int ascendedRaceId);

        boolean isAscended();

        boolean setAscended(boolean ascended);

        boolean usesSkin();

        void setUsesSkin(boolean usesSkin);

        List<Integer> getAscForms();
        void setAscForms(List<Integer> forms);
    }

    public class PlayerRaceCapabilityDef implements PlayerRaceCapability {
        private int playerBaseRaceId = -1;
        private int playerAscRaceId = -1;
        private boolean isAscended = false;
        private boolean useSkin = false;
        private List<Integer> ascForms = new ArrayList<>();

        @Override
        public boolean usesSkin() {
            return useSkin;
        }

        @Override
        public int getBaseRaceId() {
            return playerBaseRaceId;
        }

        @Override
        public void setBaseRaceId(int baseRaceId) {
            playerBaseRaceId = baseRaceId;
        }

        @Override
        public int getAscRaceId() {
            return playerAscRaceId;
        }

        @Override
        public void setAscRaceId(int ascendedRaceId) {
            playerAscRaceId = ascendedRaceId;
        }

        @Override
        public boolean isAscended() {
            return isAscended;
        }

        @Override
        public boolean setAscended(boolean ascended) {
            isAscended = ascended;
            return ascended;
        }

        @Override
        public void setUsesSkin(boolean useSkinI) {
            useSkin = useSkinI;
        }

        @Override
        public List<Integer> getAscForms() {
            return ascForms;
        }

        @Override
        public void setAscForms(final List<Integer> forms) {
            ascForms = new ArrayList<>(forms);
        }
    }

    private class PlayerRaceCapabilityFactory implements Callable<PlayerRaceCapability> {

        @Override
        public PlayerRaceCapability call() throws Exception {
            return new PlayerRaceCapabilityDef();
        }
    }


    @SuppressWarnings("ConstantConditions")
    public static class PlayerRaceCapabilityStorage implements Capability.IStorage<PlayerRaceCapability> {

        @Override
        public NBTBase writeNBT(Capability<PlayerRaceCapability> capability, PlayerRaceCapability instance, EnumFacing side) {
            NBTTagCompound properties = new NBTTagCompound();
            properties.func_74778_a("rpgracemodBaseRaceName", RaceRegistry.getRace(instance.getBaseRaceId()).getName());
            properties.func_74778_a("rpgracemodAscRaceName", RaceRegistry.getAscendedRace(instance.getAscRaceId()).getName());
            properties.func_74757_a("rpgracemodisAsc", instance.isAscended());
            properties.func_74757_a("rpgracemodUseSkin", instance.usesSkin());
            properties.func_74768_a("rpgracemodNumForms", instance.getAscForms().size());
            for(int pos=0,size=instance.getAscForms().size();pos<size;pos++) {
                properties.func_74778_a("rpgracemodAscForms"+pos, RaceRegistry.getAscendedRace(instance.getAscForms().get(pos)).getName());
            }
            return properties;
        }

        @Override
        public void readNBT(Capability<PlayerRaceCapability> capability, PlayerRaceCapability instance, EnumFacing side, NBTBase nbt) {
            NBTTagCompound ntc = (NBTTagCompound) nbt;
            instance.setBaseRaceId(RaceRegistry.getRaceId(ntc.func_74779_i("rpgracemodBaseRaceName")));
            instance.setAscRaceId(RaceRegistry.getAscendedRaceId(ntc.func_74779_i("rpgracemodAscRaceName")));
            instance.setAscended(ntc.func_74767_n("rpgracemodisAsc"));
            instance.setUsesSkin(ntc.func_74767_n("rpgracemodUseSkin"));
            List<Integer> forms = new ArrayList<>();
            for(int pos=0,size=ntc.func_74762_e("rpgracemodNumForms");pos<size;pos++) {
                forms.add(RaceRegistry.getAscendedRaceId(ntc.func_74779_i("rpgracemodAscForms"+pos)));
            }
            instance.setAscForms(forms);
        }

    }
}
