/*
 * Implements the regexChar production, which builds a RegexChar node from a single RegexChar_t
 * terminal. The child may be stored unevaluated and is forced and cached on first typed access.
 * All attribute equations live in static tables shared by every instance;
 * initProductionAttributeDefinitions fills the unparse and ast slots, and each equation reads the
 * child through the DecoratedNode it is given. The Prodleton rebuilds nodes from ASTs or from a
 * raw child array. The Factory builds them from a children array.
 */
package silver.regex.concrete_syntax;

/**
 * Production regexChar: top::RegexChar ::= char::RegexChar_t
 */
public final class PregexChar extends NRegexChar {
  /**
   * Index of the only child, used by the child accessors and by childASTs in reify.
   */
  public static final int i_char = 0;
  public static final String[] childTypes = {null};
  
  public static final int num_local_attrs = Init.count_local__ON__silver_regex_concrete_syntax_regexChar;
  
  public static final String[] occurs_local = new String[PregexChar.num_local_attrs];
  
  /**
   * Shared by all instances: equations read node data only through the context passed to eval, so
   * one table serves every node.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NRegexChar.num_syn_attrs];
  
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  
  public static final common.Lazy[] localAttributes = new common.Lazy[PregexChar.num_local_attrs];
  
  public static final common.Lazy[] localDecSites = new common.Lazy[PregexChar.num_local_attrs];
  
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PregexChar.num_local_attrs][];
  
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NRegexChar.num_inh_attrs];
  
  public static final boolean[] localIsForward = new boolean[PregexChar.num_local_attrs];
  
  /**
   * Has one entry, matching the single child.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[PregexChar.num_local_attrs];
  
  /**
   * Holds either the terminal itself or a value still to be demanded; getChild_char replaces it
   * with the forced result.
   */
  private Object child_char;
  
  /**
   * The origin argument is accepted but not stored, and the uniqueness flag is passed straight to
   * the superclass.
   */
  public PregexChar(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_char) {
    super(isUniqueInvocation);
    this.child_char = c_char;
    
    
    
  }
  
  public PregexChar(final silver.core.NOriginInfo origin, final Object c_char) {
    this(origin, false, c_char);
    
  }
  
  public PregexChar(final boolean isUniqueInvocation, final Object c_char) {
    this(null, isUniqueInvocation, c_char);
    
  }
  
  /**
   * Chains through the two-argument form to the full constructor with a null origin and false
   * uniqueness.
   */
  public PregexChar(final Object c_char) {
    this(null, c_char);
    
  }
  
  
  
  public final silver.regex.concrete_syntax.TRegexChar_t getChild_char() {
    // Forces the stored value with common.Util.demand, casts it to the terminal type and writes it
    // back, so later calls and getChildLazy return the forced terminal.
    final silver.regex.concrete_syntax.TRegexChar_t result = (silver.regex.concrete_syntax.TRegexChar_t) common.Util.demand(child_char);
    child_char = result;
    return result;
  }
  
  @Override
  public Object getChild(final int i) {
    switch(i) {
      case i_char: return this.getChild_char();
      // Any index other than i_char, including negative ones, yields null instead of throwing.
      default: return null;
    }
  }
  
  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
      case i_char: return this.child_char;
      default: return null;
    }
  }
  
  @Override
  public common.Lazy getChildDecSite(final int i) {
    switch(i) {
      
      // No child of this production has a decoration site, so every index yields null.
      default: return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 1;
  }
  
  @Override
  public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  
  
  
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // The production keeps no decoration-specific state in the node, so undecorating returns the
    // same instance.
    return this;
  }
  
  
  @Override
  public boolean hasForward() { return false; }
  
  public common.Node evalForward(final common.DecoratedNode context) {
    // Only reached if a caller ignores hasForward returning false.
    throw new common.exceptions.SilverInternalError("Production silver:regex:concrete_syntax:regexChar erroneously claimed to forward");
  }
  
  
  
  @Override
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  
  @Override
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  
  @Override
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  @Override
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key];  }
  
  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  @Override
  public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
  
  @Override
  public String getName() {
    return "silver:regex:concrete_syntax:regexChar";
  }
  
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:regex:concrete_syntax:RegexChar");
  }
  
  
  
  
  static void initProductionAttributeDefinitions() {
  
    
      // Unparse is the terminal child's lexeme, unchanged.
      synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexChar] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return ((silver.regex.concrete_syntax.TRegexChar_t)context.childAsIs(i_char)).lexeme;
        }};
    
    
    
      synthesizedAttributes[Init.silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexChar] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
          
          final common.OriginContext originCtx = context.originCtx;
          // ast passes the child's lexeme to PstringToChars inside a Thunk, so the string is
          // converted only when Phead demands it, and returns the head of that result; for a
          // lexeme "a" this is the first element of the list built from "a".
          return ((common.Util.uncheckedCast(silver.core.Phead.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
              return silver.core.PstringToChars.invoke(new common.OriginContext(context.getNode(), null), ((silver.regex.concrete_syntax.TRegexChar_t)context.childAsIs(i_char)).lexeme);
            }})))));
        }};
    
  }
  
  public static final common.RTTIManager.Prodleton<PregexChar> prodleton = new Prodleton();
  
  public static final class Prodleton extends common.RTTIManager.Prodleton<PregexChar> {
  
    @Override
    public PregexChar reify(
      final silver.core.NAST origAST,
      final common.ConsCell rules,
      final common.TypeRep resultType,
      final silver.core.NAST[] childASTs,
      final String[] annotationNames,
      final silver.core.NAST[] annotationASTs) {
        // Callers must supply one AST per annotation name; with zero annotations both arrays must
        // be empty.
        assert annotationNames.length == annotationASTs.length;
        final common.TypeRep givenType = new common.BaseTypeRep("silver:regex:concrete_syntax:RegexChar");
        // Fails when the requested type cannot unify with RegexChar, before any child is examined.
        if (!common.TypeRep.unify(resultType, givenType))
          throw new common.exceptions.SilverError("reify is constructing " + resultType.toString()
                + ", but found " + givenType.toString()
                + " production silver:regex:concrete_syntax:regexChar AST.");
        // Exactly one child AST is accepted; for example two children gives the message "expected
        // 1 child(ren), but got 2."
        if (childASTs.length != 1)
          throw new common.exceptions.SilverError("Production silver:regex:concrete_syntax:regexChar"
                + " expected 1 child(ren), but got "+childASTs.length+".");
        final String[] expectedAnnotationNames = new String[]{};
        // Only an empty annotation list matches the empty expected array.
        if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
          throw new common.exceptions.SilverError("Production silver:regex:concrete_syntax:regexChar"
              + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "
              + common.Util.namesToString(annotationNames, "none") + ".");
        
        Object pchar = null;
        try {
          // The child AST is reified as the RegexChar_t terminal under the supplied rules.
          pchar = common.Reflection.reify(rules, new common.BaseTypeRep("silver:regex:concrete_syntax:RegexChar_t"), childASTs[i_char]);
        } catch(common.exceptions.SilverException e) {
          // Wraps the failure with the production name, child name "char", child count 1 and index
          // 0, so the trace shows which child failed.
          throw new common.exceptions.ChildReifyTraceException("silver:regex:concrete_syntax:regexChar", "char", 1, 0, e);
        }
        
        
        return new PregexChar(pchar);
    }
    
    @Override
    public PregexChar constructDirect(final Object[] context, final Object[] anno_context) {
      int count = 0;
      // context[0] is the sole child; no annotation values are read from anno_context.
      final Object pchar = context[count];
      count++;
      
      // Resetting count has no further effect, since no annotations follow.
      count = 0;
      return new PregexChar(pchar);
    }
    
  
    public String getName() {
      return "silver:regex:concrete_syntax:regexChar";
    }
    
    public common.RTTIManager.Nonterminalton<NRegexChar> getNonterminalton() {
      return NRegexChar.nonterminalton;
    }
    
    public String getTypeUnparse() { return "top::RegexChar ::= char::RegexChar_t "; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 0; }
    
    
    public String[] getOccursInh() { return PregexChar.occurs_inh; }
    public String[] getChildTypes() { return PregexChar.childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return PregexChar.childInheritedAttributes; }
  }
  
  @Override
  public common.RTTIManager.Prodleton<PregexChar> getProdleton() {
    return prodleton;
  }
  
  public static final common.NodeFactory<NRegexChar> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<NRegexChar> {
    public Factory() {}
    
    @Override
    public final NRegexChar invoke(final common.OriginContext context, final Object[] children, final Object[] anno_children) {
      // Builds the node from children[0] alone; the origin context and anno_children are not used.
      return new PregexChar(children[0]);
    }
    
    @Override
    public final common.AppTypeRep getType() {
      // Describes a one-argument function with no annotation names, taking RegexChar_t and
      // producing RegexChar.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:regex:concrete_syntax:RegexChar_t")), new common.BaseTypeRep("silver:regex:concrete_syntax:RegexChar"));
    }
    
    
    public final String toString() {
      return "silver:regex:concrete_syntax:regexChar";
    }
  }
}
