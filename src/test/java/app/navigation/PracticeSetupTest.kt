package app.navigation

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import og.AppUtils
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The practice setup form (og.AppUtils.PracticeSetupScreen) with the start callback the lobby gives it
 * (PracticeNavigation kind 0): the choices made on the form open the matching practica route.
 */
@RunWith(RobolectricTestRunner::class)
class PracticeSetupTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: TestRule = RuleChain.outerRule { base, _ ->
        object : org.junit.runners.model.Statement() {
            override fun evaluate() {
                val app = ApplicationProvider.getApplicationContext<android.app.Application>()
                shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
                base.evaluate()
            }
        }
    }.around(compose)

    /**
     * The form as Java callers see it: a Kotlin caller reads its Kotlin metadata, which still names the library
     * under the obfuscated names that the build maps.
     */
    private val setup = AppUtils::class.java.getMethod(
        "PracticeSetupScreen", Function5::class.java, Modifier::class.java, Composer::class.java, Int::class.javaPrimitiveType,
    )

    private fun click(texto: String) = compose.onNodeWithText(texto).performScrollTo().performClick()

    @Test
    fun theFormsChoicesOpenTheMatchingPracticeRoute() {
        compose.setContent {
            MaterialTheme {
                val nav = rememberNavController()
                NavHost(nav, startDestination = "practica") {
                    composable("practica") { setup.invoke(null, PracticeNavigation(0, nav), null, currentComposer, 0) }
                    composable("practica/{modo}/{usaPozo}/{puntos}/{variante}") { entry ->
                        val a = entry.arguments!!
                        Text("${a.getString("modo")} ${a.getString("usaPozo")} ${a.getString("puntos")} ${a.getString("variante")}")
                    }
                }
            }
        }
        compose.onNodeWithText("Desafiá a la CPU y afiná tu estrategia antes de la mesa real.").assertExists()
        // four players (the default) offer each for himself or teams
        click("Individual")
        click("3")
        click("Con pozo")
        click("150")
        click("Doble 9")
        click("INICIAR PARTIDA")
        compose.onNodeWithText("3j true 150 DOBLE_NUEVE").assertExists()
    }
}
