/*
 * Defines an expression node with one declarations child. Evaluating the node forwards to a term
 * built by reflecting a fresh copy of that child and passing it, with the node's location, to
 * translate. The static attribute arrays are shared by every instance. The unparse equation in
 * them is installed by initProductionAttributeDefinitions, so getSynthesized returns null for that
 * slot until that method has run. Factory and Prodleton build instances either directly from child
 * and annotation arrays or from reflected ASTs; the reflected path first checks the result type,
 * the child count and the annotation names.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax;

import common.RTTIManager;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;

@SuppressWarnings({"unused", "unchecked", "serial"})
public final class PquoteDecls extends silver.compiler.definition.core.NExpr {

  // Index of the single child, matching case 0 in getChild and getChildLazy and the 0 passed to
  // childDecoratedLazy and childDecoratedSynthesizedLazy.
  public static final int i_ast = 0; 
  public static final String[] childTypes = new String[] { "edu:umn:cs:melt:ableC:abstractsyntax:host:Decls" };
  // Sizes every per-local array below, so all of them share this length.
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_quoteDecls;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_syn_attrs];
  // Holds one row per child; the static block sizes row 0 to the number of inherited attributes of
  // NDecls.
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[]{-1};;
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];;
  static {
    childInheritedAttributes[0] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecls.num_inh_attrs];
  }

  
  // Holds either an unforced value or the demanded NDecls; getChild_ast overwrites it with the
  // demanded result, so getChildLazy may return either form depending on call order.
  private Object ast;

  public static final RTTIManager.Prodleton<PquoteDecls> prodleton = new Prodleton();
  public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

  // The origin argument is accepted but not stored; the other three constructors chain here,
  // defaulting origin to null and isUndecorating to false.
  public PquoteDecls(final silver.core.NOriginInfo origin, final boolean isUndecorating, final Object ast, final Object location) {
    super(isUndecorating, location);
    
        this.ast = ast;
  }
  public PquoteDecls(final silver.core.NOriginInfo origin, final Object ast, final Object location) {
    this(origin, false, ast, location);
  }
  public PquoteDecls(final boolean isUndecorating, final Object ast, final Object location) {
    this(null, isUndecorating, ast, location);
  }
  public PquoteDecls(final Object ast, final Object location) {
    this(null, ast, location);
  }

    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecls getChild_ast() {
        // Forces the stored value; the cast throws ClassCastException if the result is not an
        // NDecls.
        edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecls result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecls) common.Util.demand(ast);
        // Caching the forced child means later calls skip demanding it again.
        ast = result;
        return result;
    }
    


  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_ast();
      // Any index other than 0 yields null instead of throwing.
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return ast;
      default: return null;
    }
  }

  @Override
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      
      // No child has a declaration site, so every index returns null.
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public common.Lazy getSynthesized(final int index) {
    // Entries stay null unless an equation was installed; this class only fills the unparse slot.
    return synthesizedAttributes[index];
  }

  
  
    @Override
    public common.Lazy[] getLocalInheritedAttributes(final int key) {
        return localInheritedAttributes[key];
    }
  

  
  

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // Rebuilds an undecorated copy from the undecorated child and this node's location annotation,
    // going through the two-argument constructor, so the origin is null.
    return new PquoteDecls(context.childUndecoratedLazy(0), anno_silver_core_location);
  }

  @Override
  public boolean hasForward() {
    return true;
  }
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    // Forward is translate(location, reflect(new(child))); each argument is a thunk, so nothing is
    // computed until translate demands it.
    return silver.compiler.metatranslation.Ptranslate.invoke(new common.OriginContext(context.getNode(),
    	null),
    new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        // The location is read from the term that was decorated, reached through the context,
        // rather than from this object's own annotation field.
        return ((silver.core.Alocation)silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(),
        	null),    context)).getAnno_silver_core_location();
      }
    }),
new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
    return silver.reflect.util.Preflect.invoke(new common.OriginContext(context.getNode(),
    	null),
new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
  public final Object eval() {
    // new produces an undecorated copy of the decorated child, which is what reflect turns into an
    // AST.
    return silver.core.Pnew.invoke(new common.OriginContext(context.getNode(),
    	null),
context.childDecoratedLazy(0));
  }
}));
  }
}));
  }

  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    // The shared array is never filled here, so the forward receives no inherited-attribute
    // overrides from this node.
    return forwardInheritedAttributes;
  }

  
  
  
    public boolean getLocalIsForward(final int key) {
        return localIsForward[key];
    }
  
  
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  
  

    public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  
  

    public final int getNumberOfLocalAttrs() {
        return num_local_attrs;
    }

    @Override
    public final String getNameOfLocalAttr(final int index) {
        return occurs_local[index];
    }

    @Override
  public String getName() {
    return PquoteDecls.prodleton.getName();
  }

  @Override
  public final common.TypeRep getType() {
    return (new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
  }

  // Installs the unparse equation into the shared synthesized slot; it must run before any
  // instance is asked for unparse.
  static void initProductionAttributeDefinitions() {
    
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {

		  common.OriginContext originCtx = context.originCtx;

		  // The result is "ableC_Decls {" + concat(explode("\n", show(80, ppImplode(line,
		  // child.pps)))) + "}". Splitting on newlines and concatenating the pieces with the
		  // string monoid drops the line breaks: if the child prints as "int x;" and "int y;" on
		  // two lines, the result is "ableC_Decls {int x;int y;}".
		  return
				new common.StringCatter(
				new common.StringCatter("ableC_Decls {"),
				new common.StringCatter(
				(common.StringCatter)((common.NodeFactory)new silver.core.Isilver_core_Monoid_String().getMember_concat()).invoke(
				new common.OriginContext(context.getNode(), null),
				new Object[]{
		  new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		    public final Object eval() {
		      return silver.core.Pexplode.invoke(new common.OriginContext(context.getNode(),
		    	null),
		    new common.StringCatter("\n"),
		new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		  public final Object eval() {
		    return ((common.NodeFactory)new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_show()).invoke(
		    	new common.OriginContext(context.getNode(), null),
		    new Object[]{
				        80,                                                           //                int
				        (Object)new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				          public final Object eval() {
				            // ppImplode joins the child's list of documents with line breaks,
				            // which explode later removes.
				            return silver.langutil.pp.PppImplode.invoke(new common.OriginContext(context.getNode(),
				            	null),
				            new silver.langutil.pp.Pline(false),
				context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decls));                                     //                       Document
				          }
				        })
				      }, null);
		  }
		}));
		    }
		  })
		}, null),
				new common.StringCatter("}")));
		}
	};

    }

  
  public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {

    public Factory() {}

    @Override
    public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children[0] is the declarations and annotations[0] the location; originCtx is ignored.
      return new PquoteDecls(children[0], annotations[0]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // Describes a function from Decls, with a named location annotation of type Location, to
      // Expr.
      return (new common.AppTypeRep((new common.AppTypeRep((new common.AppTypeRep((new common.FunctionTypeRep(1, new String[]{"location"})), (new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decls")))), (new common.BaseTypeRep("silver:core:Location")))), (new common.BaseTypeRep("silver:compiler:definition:core:Expr"))));
    }

    @Override
    public final String toString() { return PquoteDecls.prodleton.getName(); }
  }

  public RTTIManager.Prodleton<PquoteDecls> getProdleton() {
    return prodleton;
  }

  public static final class Prodleton extends RTTIManager.Prodleton<PquoteDecls> {
    public Prodleton() {}

    @Override
    public PquoteDecls reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // This check runs only when assertions are enabled.
      assert annotationNames.length == annotationASTs.length;
      // location is the only annotation, so its AST sits at index 0.
      int locationIndex = 0;
      
      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
      // The type is checked before the children, so a mismatched result type is reported even when
      // the child count is also wrong.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteDecls AST.");
      }
      
      // Exactly one child AST is accepted; zero or several throw immediately.
      if (childASTs.length != 1) { 
          throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteDecls expected 1 child(ren), but got " + childASTs.length + ".");
      }
      
      String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals requires exactly one entry naming the location, so a missing or extra
      // annotation is rejected here.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteDecls expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      
      Object ast = null;
      try {
        
        ast = common.Reflection.reify(rules, (new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decls")), childASTs[0]);
        
      } catch (common.exceptions.SilverException e) {
        // Wraps any failure while reifying the child in an exception that names this production
        // and the child "ast".
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteDecls", "ast", 1, 0, e);
      }
      
      Object location = null;
      try {
        
        location = common.Reflection.reify(rules, (new common.BaseTypeRep("silver:core:Location")), annotationASTs[locationIndex]);
        
      } catch (common.exceptions.SilverException e) {
        // Wraps any failure while reifying the location in an exception that names the location
        // annotation.
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteDecls", "silver:core:location", e);
      }
      
      return new PquoteDecls(ast, location);
    }

    @Override
    public PquoteDecls constructDirect(final Object[] children, final Object[] annos) {
      // The counter walks the children array, then is reset for the separate annotations array.
      int counter = 0;
      
      Object ast = children[counter];
      counter++;
      
      // Children and annotations are indexed independently, so the location is taken from
      // annos[0].
      counter = 0;
      Object location = annos[counter];
      counter++;
      
      return new PquoteDecls(ast, location);
    }
    
    @Override
    public String getName() {
      return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteDecls";
    }

    @Override
    public RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    
    @Override
    @SuppressWarnings({"deprecation", "removal"})
    public String getTypeUnparse() {
      // Returns the production's signature as text, with the Decls child written under its
      // qualified name.
      return "top::Expr ::= ast::ableC:Decls ";
    }

    @Override
    public int getChildCount() {
      // Must agree with getNumberOfChildren and with the length check in reify.
      return 1;
    }

    @Override
    public int getAnnoCount() {
      return 1;
    }
    
    public String[] getOccursInh() {
      return PquoteDecls.occurs_inh;
    }
    
    public String[] getChildTypes() {
      return PquoteDecls.childTypes;
    }
    
    public common.Lazy[][] getChildInheritedAttributes() {
      return PquoteDecls.childInheritedAttributes;
    }
  }
}
