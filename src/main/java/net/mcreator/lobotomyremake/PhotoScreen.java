/*
 * Shows a full-screen photo chosen by number, with one randomly drawn question and a row of answer
 * buttons under it. The setup method draws the question first, in Russian when the selected
 * language code starts with "ru" and in English otherwise, and then builds one button per answer.
 * The render method paints the image, then the question text, and then lets the superclass draw
 * the buttons on top. Pressing any button closes the screen.
 */
package net.mcreator.lobotomyremake;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class PhotoScreen extends Screen {
    /**
     * Picks the image file: render builds lobotomy_remake:textures/photo/<photoId>.png from it, so
     * photoId 3 loads textures/photo/3.png.
     */
    private final int photoId;
    /**
     * Set together with answers by generateQuestion; the number of answers, two or three, decides
     * which layout the setup method uses.
     */
    private String question;
    private String[] answers;
    /**
     * Shared by every instance, so successive screens keep drawing from one sequence.
     */
    private static final Random random = new Random();

    public PhotoScreen(int photoId) {
        super(Component.m_237113_("Photo"));
        this.photoId = photoId;
    }

    @Override
    protected void m_7856_() {
        int w = this.f_96543_;
        int h = this.f_96544_;

        // Must run before the buttons are built, because the layout below reads answers.length and
        // the labels; each time this method runs, a fresh question replaces the previous one.
        generateQuestion();

        int btnY = h - 60;
        // With two answers the 100 px buttons sit at w/2-110 and w/2+10, leaving a 20 px gap
        // centred on the middle; for example, w=400 places them at x 90..190 and 210..310.
        if (answers.length == 2) {
            this.m_142416_(Button.m_253074_(Component.m_237113_(answers[0]), b -> onAnswer(0)).m_252987_(w / 2 - 110, btnY, 100, 20).m_253136_());
            this.m_142416_(Button.m_253074_(Component.m_237113_(answers[1]), b -> onAnswer(1)).m_252987_(w / 2 + 10, btnY, 100, 20).m_253136_());
        } else {
            // Lay the buttons out in a centred row, 110 px apart
            for (int i = 0; i < answers.length; i++) {
                // Copied into an effectively final local so each lambda keeps its own index.
                int index = i;
                // With three answers x = w/2 - 165 + i*110, so i = 0, 1 and 2 give w/2-165, w/2-55
                // and w/2+55; the last button ends at w/2+155.
                int x = w / 2 - (answers.length * 55) + (i * 110);
                this.m_142416_(Button.m_253074_(Component.m_237113_(answers[i]), b -> onAnswer(index)).m_252987_(x, btnY, 100, 20).m_253136_());
            }
        }
    }

    private void generateQuestion() {
        // The language is read each time a question is drawn; only codes beginning with "ru" get
        // the Russian texts.
        boolean ru = Minecraft.m_91087_().m_91102_().m_264236_().startsWith("ru");
        // nextInt(18) yields 0 to 17, and both switches cover exactly those values, so question
        // and answers are always assigned.
        int q = random.nextInt(18);
        if (ru) {
            // Cases 2 and 17 are the only three-answer questions, so only they take the loop
            // layout in the setup method.
            switch (q) {
                case 0 -> { question = "Ты видишь друга?"; answers = new String[]{"Да", "Нет"}; }
                case 1 -> { question = "Это тебя успокаивает?"; answers = new String[]{"Да", "Нет"}; }
                case 2 -> { question = "Кто они?"; answers = new String[]{"Друзья", "Чужие", "Нечто"}; }
                case 3 -> { question = "Они смотрят на тебя?"; answers = new String[]{"Да", "Нет"}; }
                case 4 -> { question = "Ты им доверяешь?"; answers = new String[]{"Да", "Нет"}; }
                case 5 -> { question = "Они реальные?"; answers = new String[]{"Да", "Нет"}; }
                case 6 -> { question = "Они рядом?"; answers = new String[]{"Да", "Нет"}; }
                case 7 -> { question = "Ты один?"; answers = new String[]{"Да", "Нет"}; }
                case 8 -> { question = "Они знают тебя?"; answers = new String[]{"Да", "Нет"}; }
                case 9 -> { question = "Ты их слышишь?"; answers = new String[]{"Да", "Нет"}; }
                case 10 -> { question = "Они улыбаются?"; answers = new String[]{"Да", "Нет"}; }
                case 11 -> { question = "Они следят?"; answers = new String[]{"Да", "Нет"}; }
                case 12 -> { question = "Ты в безопасности?"; answers = new String[]{"Да", "Нет"}; }
                case 13 -> { question = "Ты хочешь уйти?"; answers = new String[]{"Да", "Нет"}; }
                case 14 -> { question = "Они близко?"; answers = new String[]{"Да", "Нет"}; }
                case 15 -> { question = "Ты им веришь?"; answers = new String[]{"Да", "Нет"}; }
                case 16 -> { question = "Они настоящие?"; answers = new String[]{"Да", "Нет"}; }
                case 17 -> { question = "Кто смотрит?"; answers = new String[]{"Я", "Они", "Никто"}; }
            }
        } else {
            switch (q) {
                case 0 -> { question = "Do you see your friend?"; answers = new String[]{"Yes", "No"}; }
                case 1 -> { question = "Does it calm you?"; answers = new String[]{"Yes", "No"}; }
                case 2 -> { question = "Who are they?"; answers = new String[]{"Friends", "Strangers", "Something"}; }
                case 3 -> { question = "Are they watching you?"; answers = new String[]{"Yes", "No"}; }
                case 4 -> { question = "Do you trust them?"; answers = new String[]{"Yes", "No"}; }
                case 5 -> { question = "Are they real?"; answers = new String[]{"Yes", "No"}; }
                case 6 -> { question = "Are they near?"; answers = new String[]{"Yes", "No"}; }
                case 7 -> { question = "Are you alone?"; answers = new String[]{"Yes", "No"}; }
                case 8 -> { question = "Do they know you?"; answers = new String[]{"Yes", "No"}; }
                case 9 -> { question = "Can you hear them?"; answers = new String[]{"Yes", "No"}; }
                case 10 -> { question = "Are they smiling?"; answers = new String[]{"Yes", "No"}; }
                case 11 -> { question = "Are they following?"; answers = new String[]{"Yes", "No"}; }
                case 12 -> { question = "Are you safe?"; answers = new String[]{"Yes", "No"}; }
                case 13 -> { question = "Do you want to leave?"; answers = new String[]{"Yes", "No"}; }
                case 14 -> { question = "Are they close?"; answers = new String[]{"Yes", "No"}; }
                case 15 -> { question = "Do you believe them?"; answers = new String[]{"Yes", "No"}; }
                case 16 -> { question = "Are they real beings?"; answers = new String[]{"Yes", "No"}; }
                case 17 -> { question = "Who is watching?"; answers = new String[]{"Me", "Them", "Nobody"}; }
            }
        }
    }

    private void onAnswer(int id) {
        // Any answer simply closes the screen
        this.f_96541_.m_91152_(null);
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        this.m_280273_(guiGraphics);

        // A new location is built every frame from photoId.
        ResourceLocation texture = new ResourceLocation("lobotomy_remake", "textures/photo/" + photoId + ".png");
        // The texture size is passed as the screen size, so the whole image is stretched once
        // across the screen from the top-left corner.
        guiGraphics.m_280163_(texture, 0, 0, 0f, 0f, this.f_96543_, this.f_96544_, this.f_96543_, this.f_96544_);

        // Drawn in white, centred horizontally, 90 px above the bottom edge, which is 30 px above
        // the button row at h-60.
        guiGraphics.m_280137_(this.f_96547_, question, this.f_96543_ / 2, this.f_96544_ - 90, 0xFFFFFF);

        // Called last so the buttons are drawn over the photo and the question.
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
    }

    @Override
    public boolean m_7043_() {
        // Returning false keeps the game running instead of pausing while the photo is shown.
        return false;
    }
}
