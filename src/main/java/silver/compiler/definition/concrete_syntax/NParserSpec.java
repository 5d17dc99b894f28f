/*
 * Base node type for ParserSpec trees: it stores the sourceGrammar and location annotations and
 * answers attribute-metadata queries from static tables that every instance shares. Annotations
 * are passed in as plain objects and resolved on first access by the typed getters, which getAnno
 * reaches by name. The nested wrapper lets an existing decorated node pose as an undecorated
 * NParserSpec. The static Nonterminalton reports the type's name and its inherited-attribute
 * names.
 */
package silver.compiler.definition.concrete_syntax;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.compiler.definition.env.AsourceGrammar;
import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NParserSpec extends Node implements AsourceGrammar,Alocation  {

  // Abstract Occurs
  protected Object anno_silver_compiler_definition_env_sourceGrammar;
  /**
   * Typed Object so it can hold whatever the constructor received until the getter first runs and
   * overwrites it with the cast result.
   */
  protected Object anno_silver_core_location;
  /**
   * Stores the annotation arguments without calling Util.demand, so neither is evaluated when the
   * node is built.
   */
  protected NParserSpec(final boolean isUnique, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_core_location) {
    super(isUnique);
    anno_silver_compiler_definition_env_sourceGrammar = a_silver_compiler_definition_env_sourceGrammar;
    anno_silver_core_location = a_silver_core_location;
  }
  /**
   * Demands the stored value, casts it to StringCatter and writes it back, so later calls pass the
   * cast object in again; a value of the wrong type fails here with ClassCastException, not at
   * construction.
   */
  public final StringCatter getAnno_silver_compiler_definition_env_sourceGrammar()
  { StringCatter result = (StringCatter)Util.demand(anno_silver_compiler_definition_env_sourceGrammar); anno_silver_compiler_definition_env_sourceGrammar = result; return result; }
  public final NLocation getAnno_silver_core_location()
  { NLocation result = (NLocation)Util.demand(anno_silver_core_location); anno_silver_core_location = result; return result; }
  /**
   * Returns a new array on each call; its names match the checks in getAnno exactly, so each one
   * resolves there.
   */
  public final String[] getAnnoNames()
  { return new String[]{"silver:compiler:definition:env:sourceGrammar", "silver:core:location"}; }
  /**
   * Matches exact qualified names only; a null s throws NullPointerException from equals, and any
   * unmatched name reaches the SilverInternalError below.
   */
  public final Object getAnno(final String s)
  {
    // Annotations: 
    if (s.equals("silver:compiler:definition:env:sourceGrammar")) return getAnno_silver_compiler_definition_env_sourceGrammar();
    if (s.equals("silver:core:location")) return getAnno_silver_core_location();
    throw new SilverInternalError("Invalid annotation " + s);
    }

// Attributes
  public static final int num_inh_attrs = Init.count_inh__ON__ParserSpec;
  /**
   * Init counts are read once when the class loads; the arrays below are sized from them, start
   * with every entry null and are shared by all instances.
   */
  public static final int num_syn_attrs = Init.count_syn__ON__ParserSpec;
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
  
  public final int getNumberOfSynAttrs() {
    return num_syn_attrs;
  }
  /**
   * An index outside 0 to num_syn_attrs minus one throws ArrayIndexOutOfBoundsException.
   */
  public final Lazy getDefaultSynthesized(final int index) {
    return defaultSynthesizedAttributes[index];
  }
  public final String getNameOfSynAttr(final int index) {
    return occurs_syn[index];
  }
  
  public final int getNumberOfInhAttrs() {
    return num_inh_attrs;
  }
  public final String getNameOfInhAttr(final int index) {
    return occurs_inh[index];
  }


// Forwarding DecoratedNode
  public static final class DecorationSiteWrapper extends NParserSpec {
    private DecoratedNode ref;
    public DecorationSiteWrapper(final DecoratedNode r) {
      // Casts r.getNode() to NParserSpec, so another node type throws ClassCastException, and
      // demands both annotations now, copying them into this wrapper's own fields.
      super(true, ((NParserSpec)(r.getNode())).getAnno_silver_compiler_definition_env_sourceGrammar(), ((NParserSpec)(r.getNode())).getAnno_silver_core_location());
      ref = r; 
    }
    /**
     * Decoration is forwarded to ref, so the wrapper never builds a decoration of its own.
     */
    public DecoratedNode decorate(final DecoratedNode context, final Lazy[] inhs) {
      return ref.decorate(context, inhs);
    }
    public DecoratedNode decorate(final DecoratedNode context, final Lazy[] inhs, final DecoratedNode undecorating, final boolean forward) {
      return ref.decorate(context, inhs, undecorating, forward);
    }
    /**
     * Structural queries read from the undecorated node behind ref.
     */
    public TypeRep getType() {
      return ref.getNode().getType();
    }
    public String getName() {
      return ref.getNode().getName();
    }
    public int getNumberOfChildren() {
      return ref.getNode().getNumberOfChildren();
    }
    public Object getChild(final int index) {
      return ref.getNode().getChild(index);
    }
    public Object getChildLazy(final int index) {
      return ref.getNode().getChildLazy(index);
    }
    public RTTIManager.Prodleton<? extends Node> getProdleton() {
      return ref.getNode().getProdleton();
    }
    /**
     * Each method from here down serves direct decoration of this node; since both decorate
     * overloads go to ref, they throw instead.
     */
    public Lazy getChildDecSite(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Lazy[] getChildInheritedAttributes(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public int getNumberOfLocalAttrs() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public String getNameOfLocalAttr(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Lazy getLocal(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Lazy getLocalDecSite(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public boolean getLocalIsForward(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Lazy[] getLocalInheritedAttributes(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public boolean hasForward() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Node evalForward(final DecoratedNode context) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Node evalUndecorate(final DecoratedNode context) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Lazy[] getForwardInheritedAttributes() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Lazy getSynthesized(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
  }
  
  public static final RTTIManager.Nonterminalton<NParserSpec> nonterminalton = new Nonterminalton();
  
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NParserSpec> {
    public String getName() { return "silver:compiler:definition:concrete_syntax:ParserSpec"; }
    /**
     * Returns the shared occurs_inh array itself, not a copy, so changes made through it are seen
     * by every instance.
     */
    public String[] getOccursInh() { return occurs_inh; }
  }
}
