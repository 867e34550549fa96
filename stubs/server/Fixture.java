// Stand-in for the app's API server: the data it starts with (countries, a few hosts with their rooms,
// a demo account, banners, and small generated images served from its object storage: flags, avatars,
// covers, banners, the chat faces and the gifts' pictures).
package server;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import javax.imageio.ImageIO;

public final class Fixture {
    /** Default avatars: code, gender. */
    static final String[][] AVATARS = {{"avatar_m1", "1"}, {"avatar_m2", "1"}, {"avatar_f1", "2"}, {"avatar_f2", "2"}};

    /** The demo account: phone +1 5550100 or email demo@vopa.test, password demo1234. */
    public static final String DEMO_EMAIL = "demo@vopa.test", DEMO_PASSWORD = "demo1234", DEMO_TEL_CODE = "1", DEMO_MOBILE = "5550100";

    private Fixture() {}

    /** The background of the banner a room shows when a user comes in. */
    static final String ENTRY_BANNER = "entry_banner.png";

    static String fileUrl(State s, String name) {
        return s.baseUrl + "/oss/" + OssRoutes.BUCKET + "/seed/" + name;
    }

    static void seed(State s) {
        String[][] countries = {
                {"US", "United States", "1", "US Dollar", "USD", "en"},
                {"GB", "United Kingdom", "44", "Pound Sterling", "GBP", "en"},
                {"IN", "India", "91", "Indian Rupee", "INR", "hi"},
                {"EG", "Egypt", "20", "Egyptian Pound", "EGP", "ar"},
                {"SA", "Saudi Arabia", "966", "Saudi Riyal", "SAR", "ar"},
                {"PH", "Philippines", "63", "Philippine Peso", "PHP", "en"}};
        int hue = 0;
        for (String[] c : countries) {
            String flag = "flag_" + c[0].toLowerCase() + ".png";
            image(s, flag, hue += 40);
            s.countries.add(new State.Country(c[0], c[1], c[2], c[3], c[4], c[5], fileUrl(s, flag)));
        }
        for (String[] a : AVATARS) image(s, a[0] + ".png", hue += 25);

        State.User demo = user(s, "Demo", 2, "US", "1999-05-20", "avatar_f1");
        demo.email = DEMO_EMAIL;
        demo.password = DEMO_PASSWORD;
        demo.telCode = DEMO_TEL_CODE;
        demo.mobile = DEMO_MOBILE;

        String[][] hosts = { // nickname, sex, country, birthday, avatar, room name, popularity
                {"Luna", "2", "US", "1998-03-14", "avatar_f2", "Late Night Chat", "1200"},
                {"Omar", "1", "EG", "1995-11-02", "avatar_m1", "Cairo Music Lounge", "860"},
                {"Maya", "2", "IN", "2000-07-09", "avatar_f1", "Bollywood Hits", "540"},
                {"Sam", "1", "GB", "1997-01-25", "avatar_m2", "Game Night", "300"}};
        for (String[] h : hosts) {
            State.User host = user(s, h[0], Integer.parseInt(h[1]), h[2], h[3], h[4]);
            State.Room room = s.newRoom(host.id, h[5]);
            room.countryCode = h[2];
            room.popularity = Long.parseLong(h[6]);
            String cover = "cover_" + room.id + ".png";
            image(s, cover, hue += 30);
            room.cover = fileUrl(s, cover);
            room.onlineUserIds.add(host.id);
            if (h[0].equals("Maya")) { // a single room: four seats
                room.roomType = 8;
                room.seatCount = 4;
                room.subject = "Old songs";
            }
            if (h[0].equals("Omar")) demo.followingUserIds.add(host.id);
            if (h[0].equals("Omar")) { // a coin agent for Egypt and the UK
                State.CoinAgent agent = new State.CoinAgent();
                agent.agentInfo = "Coins for Egypt and the UK, any amount";
                agent.contactInfo = "WhatsApp +20 100 000 0000";
                agent.countryCodes.addAll(List.of("EG", "GB"));
                s.coinAgents.put(host.id, agent);
            }
        }

        for (State.VipLevel v : s.vipLevels) image(s, "vip_" + v.level() + ".png", hue += 40);
        image(s, "banner_welcome.png", hue += 50);
        image(s, ENTRY_BANNER, hue += 50);
        image(s, "banner_party.png", hue += 50);
        s.banners.add(new State.Banner(1, fileUrl(s, "banner_welcome.png"), "https://h5.example/events/welcome", 1));
        s.banners.add(new State.Banner(1, fileUrl(s, "banner_party.png"), "https://h5.example/events/party", 1));
        s.banners.add(new State.Banner(2, fileUrl(s, "banner_party.png"), "https://h5.example/events/party", 1));
        s.banners.add(new State.Banner(RoomRoutes.ROOM_BANNERS, fileUrl(s, "banner_party.png"), "https://h5.example/events/party", 1));

        // The faces' pictures and animations (plain images, which the app loads with Glide), and the gifts' pictures,
        // whose file names State lists and which the gift routes hand out as addresses.
        for (State.Face f : s.faces) {
            image(s, f.picture(), hue += 20);
            image(s, f.animation(), hue);
        }
        for (int i = 0; i < s.gifts.size(); i++) {
            State.Gift g = s.gifts.get(i);
            image(s, g.picture(), hue += 20);
            s.gifts.set(i, new State.Gift(g.id(), g.categoryId(), g.name(), fileUrl(s, g.picture()), g.price(), g.isBatter()));
        }
    }

    private static State.User user(State s, String nickname, int sex, String country, String birthday, String avatar) {
        State.User u = s.newUser();
        u.nickname = nickname;
        u.sex = sex;
        u.countryCode = country;
        u.countryName = s.country(country).name();
        u.birthday = birthday;
        u.headPicture = fileUrl(s, avatar + ".png");
        u.profileCompleted = true;
        return u;
    }

    /** A small single-colour PNG stored under seed/name. */
    private static void image(State s, String name, int hue) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((hue % 360) / 360f, 0.5f, 0.9f);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        s.files.put(OssRoutes.BUCKET + "/seed/" + name, new State.StoredFile("image/png", out.toByteArray()));
    }
}
