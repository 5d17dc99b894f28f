/*
 * Represents one termDcl value of the TypeDclInfo nonterminal as a node with four children: a
 * String, a Regex and two Maybe values. The sourceGrammar and sourceLocation annotations are held
 * by the superclass. Children stay unevaluated until a typed getter forces and caches them, while
 * attribute tables are static arrays shared by every instance. The Prodleton rebuilds a node from
 * an AST after checking the result type, the four children and the exact annotation name list. The
 * Factory and constructDirect build one from positional arrays in the same slot order.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import java.util.Arrays;
import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Production termDcl. Its equations appear nowhere in the first commit: it carries its children,
 * annotations and registration only.
 */
public final class PtermDcl extends NTypeDclInfo {
  /**
   * Slot order is fn, regex, easyName, genRepeatProb. Every positional array and switch in this
   * class relies on it.
   */
  public static final int i_fn = 0;
  public static final int i_regex = 1;
  public static final int i_easyName = 2;
  public static final int i_genRepeatProb = 3;
  /**
   * Only the regex slot names a type. fn and both Maybe slots are null here, even though the Maybe
   * slots do get inherited-attribute tables below.
   */
  public static final String[] childTypes = { null, "silver:regex:Regex", null, null };
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_termDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NTypeDclInfo.num_syn_attrs];
  /**
   * Four outer slots. The static block fills regex, easyName and genRepeatProb and leaves i_fn
   * null, so getChildInheritedAttributes(i_fn) returns null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  static {
    childInheritedAttributes[i_regex] = new Lazy[silver.regex.NRegex.num_inh_attrs];
    // Both Maybe children get arrays sized by NMaybe.num_inh_attrs, so the two tables have the
    // same width.
    childInheritedAttributes[i_easyName] = new Lazy[silver.core.NMaybe.num_inh_attrs];
    childInheritedAttributes[i_genRepeatProb] = new Lazy[silver.core.NMaybe.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized by the nonterminal's inherited-attribute count. It stays unfilled because hasForward
   * reports false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeDclInfo.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Main constructor. The shorter constructors delegate here with origin null and
   * isUniqueInvocation false. Children are kept unevaluated.
   */
  public PtermDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object c_regex, final Object c_easyName, final Object c_genRepeatProb, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    this.child_fn = c_fn;
    this.child_regex = c_regex;
    this.child_easyName = c_easyName;
    this.child_genRepeatProb = c_genRepeatProb;
  }
  public PtermDcl(final NOriginInfo origin, final Object c_fn, final Object c_regex, final Object c_easyName, final Object c_genRepeatProb, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) { this(origin, false, c_fn, c_regex, c_easyName, c_genRepeatProb, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation); }
  public PtermDcl(final boolean isUniqueInvocation, final Object c_fn, final Object c_regex, final Object c_easyName, final Object c_genRepeatProb, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) { this(null, isUniqueInvocation, c_fn, c_regex, c_easyName, c_genRepeatProb, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation); }
  public PtermDcl(final Object c_fn, final Object c_regex, final Object c_easyName, final Object c_genRepeatProb, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) { this((NOriginInfo) null, c_fn, c_regex, c_easyName, c_genRepeatProb, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation); }

  private Object child_fn;
  private Object child_regex;
  private Object child_easyName;
  private Object child_genRepeatProb;
  /**
   * Forces the fn child and writes the StringCatter back, so getChildLazy(i_fn) then returns the
   * evaluated value.
   */
  public final StringCatter getChild_fn() {
    final StringCatter result = (StringCatter) Util.demand(child_fn);
    child_fn = result;
    return result;
  }
  public final silver.regex.NRegex getChild_regex() {
    final silver.regex.NRegex result = (silver.regex.NRegex) Util.demand(child_regex);
    child_regex = result;
    return result;
  }
  /**
   * Casts to the raw NMaybe, so the cast itself does not check the String element type.
   */
  public final silver.core.NMaybe getChild_easyName() {
    final silver.core.NMaybe result = (silver.core.NMaybe) Util.demand(child_easyName);
    child_easyName = result;
    return result;
  }
  /**
   * Works the same way for the Float-typed Maybe. A value that is not an NMaybe fails with
   * ClassCastException.
   */
  public final silver.core.NMaybe getChild_genRepeatProb() {
    final silver.core.NMaybe result = (silver.core.NMaybe) Util.demand(child_genRepeatProb);
    child_genRepeatProb = result;
    return result;
  }

  /**
   * Forcing accessor for slots 0 to 3. Other indexes return null.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case i_fn: return getChild_fn();
      case i_regex: return getChild_regex();
      case i_easyName: return getChild_easyName();
      case i_genRepeatProb: return getChild_genRepeatProb();
      default: return null;
    }
  }

  /**
   * Non-forcing accessor. Before any getter runs, this returns exactly what the constructor
   * received.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_fn: return child_fn;
      case i_regex: return child_regex;
      case i_easyName: return child_easyName;
      case i_genRepeatProb: return child_genRepeatProb;
      default: return null;
    }
  }

  /**
   * No slot has a declaration site, so every index yields null.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 4; }

  /**
   * Reads the shared static table. An index at or beyond NTypeDclInfo.num_syn_attrs throws
   * ArrayIndexOutOfBoundsException.
   */
  @Override
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  /**
   * Rebuilds the node with regex, easyName and genRepeatProb taken from context in undecorated
   * form. fn and both annotations are passed as stored, since fn is the one slot without an
   * inherited-attribute table.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PtermDcl(child_fn, context.childUndecoratedLazy(i_regex), context.childUndecoratedLazy(i_easyName), context.childUndecoratedLazy(i_genRepeatProb), anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
  }

  /**
   * Always false, so the runtime should not call evalForward, which throws SilverInternalError.
   */
  @Override
  public boolean hasForward() { return false; }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:env:termDcl erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  @Override
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

  @Override
  public Lazy getLocal(final int key) { return localAttributes[key]; }

  @Override
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  @Override
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  @Override
  public String getName() { return "silver:compiler:definition:env:termDcl"; }

  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:env:TypeDclInfo"); }

  /**
   * Empty, so the static attribute tables keep their initial null entries.
   */
  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PtermDcl> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PtermDcl> {
    /**
     * Checks run in order: the result type must unify with TypeDclInfo, there must be exactly four
     * child ASTs, and the annotation names must equal the expected two-element array in order.
     * Children are then reified one by one against their declared types, with Maybe<String> and
     * Maybe<Float> built as an AppTypeRep over silver:core:Maybe. The first failure stops the
     * rest.
     */
    @Override
    public PtermDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:TypeDclInfo");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:termDcl AST.");
      if (childASTs.length != 4)
        throw new SilverError("Production silver:compiler:definition:env:termDcl expected 4 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = { "silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation" };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:env:termDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      // Failures are wrapped with the child name, the count 4 and the slot index, so an error in
      // genRepeatProb reports index 3.
      Object c_fn = null;
      try {
        c_fn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[i_fn]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:termDcl", "fn", 4, 0, e);
      }
      Object c_regex = null;
      try {
        c_regex = Reflection.reify(rules, new BaseTypeRep("silver:regex:Regex"), childASTs[i_regex]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:termDcl", "regex", 4, 1, e);
      }
      Object c_easyName = null;
      try {
        c_easyName = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("String")), childASTs[i_easyName]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:termDcl", "easyName", 4, 2, e);
      }
      Object c_genRepeatProb = null;
      try {
        c_genRepeatProb = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Float")), childASTs[i_genRepeatProb]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:termDcl", "genRepeatProb", 4, 3, e);
      }
      // Annotations are read by position 0 and 1. The earlier Arrays.equals check guarantees these
      // positions are sourceGrammar and sourceLocation.
      Object a_silver_compiler_definition_env_sourceGrammar = null;
      try {
        a_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:env:termDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }
      Object a_silver_compiler_definition_env_sourceLocation = null;
      try {
        a_silver_compiler_definition_env_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:env:termDcl", "silver:compiler:definition:env:sourceLocation", e);
      }
      return new PtermDcl(c_fn, c_regex, c_easyName, c_genRepeatProb, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }
    /**
     * children must hold four entries in slot order, and annos two entries in sourceGrammar,
     * sourceLocation order. No validation is done here.
     */
    @Override
    public PtermDcl constructDirect(final Object[] children, final Object[] annos) {
      return new PtermDcl(children[0], children[1], children[2], children[3], annos[0], annos[1]);
    }
    public String getName() { return "silver:compiler:definition:env:termDcl"; }
    public RTTIManager.Nonterminalton<NTypeDclInfo> getNonterminalton() { return NTypeDclInfo.nonterminalton; }
    public String getTypeUnparse() { return "top::TypeDclInfo ::= fn::String regex::Regex easyName::Maybe<String> genRepeatProb::Maybe<Float> "; }
    public int getChildCount() { return 4; }
    public int getAnnoCount() { return 2; }
    public String[] getOccursInh() { return NTypeDclInfo.occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PtermDcl> getProdleton() { return prodleton; }

  public static final NodeFactory<NTypeDclInfo> factory = new Factory();
  public static final class Factory extends NodeFactory<NTypeDclInfo> {
    /**
     * Same positional contract as constructDirect.
     */
    public final NTypeDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PtermDcl(children[0], children[1], children[2], children[3], annotations[0], annotations[1]);
    }
    public final AppTypeRep getType() {
      // Curried type: a function type with four positional parameters and the named parameters
      // sourceGrammar and sourceLocation. It is applied to String, Regex, Maybe<String> and
      // Maybe<Float>, then to the annotation types String and Location, and finally to the result
      // TypeDclInfo.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] { "sourceGrammar", "sourceLocation" }), new BaseTypeRep("String")), new BaseTypeRep("silver:regex:Regex")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Float"))), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:TypeDclInfo"));
    }
    public final String toString() { return "silver:compiler:definition:env:termDcl"; }
  }
}
