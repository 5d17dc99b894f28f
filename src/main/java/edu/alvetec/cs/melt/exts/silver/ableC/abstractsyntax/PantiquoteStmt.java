/*
 * Defines a statement tree node with one lazily supplied expression child. The node's own
 * pretty-print renders the expression's unparse between "$Stmt{" and "}". All remaining attributes
 * come from forwarding to a warning statement with an empty list. Attribute equations sit in
 * static tables shared by every instance and are filled by initProductionAttributeDefinitions;
 * before that call, the pretty-print slot is null. Nodes are created through the constructors,
 * from a generic AST through Prodleton.reify, or from an argument array through Factory.invoke and
 * Prodleton.constructDirect.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwarnStmt;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.core.NOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class PantiquoteStmt extends NStmt {
	/**
	 * Index of the expression child. It keys getChild, getChildLazy and the
	 * childInheritedAttributes table.
	 */
	public static final int i_e = 0;
	/**
	 * Shared size of every per-local table below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_antiquoteStmt;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final String[] childTypes = {"silver:compiler:definition:core:Expr"};
	
/**
 * Synthesized equation slots shared by all instances; only the pretty-print entry is assigned, and
 * any other slot stays null.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NStmt.num_syn_attrs];

public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
static {
	// The child row gets one slot per Expr inherited attribute; none are filled in this class.
	PantiquoteStmt.childInheritedAttributes[i_e] = new Lazy[NExpr.num_inh_attrs];
}


public static final Lazy[] localAttributes = new Lazy[PantiquoteStmt.num_local_attrs];

public static final Lazy[] localDecSites = new Lazy[PantiquoteStmt.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PantiquoteStmt.num_local_attrs][];
	/**
	 * Inherited equations given to the forward node, sized by the Stmt inherited count; left
	 * without entries here.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStmt.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PantiquoteStmt.num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[PantiquoteStmt.num_local_attrs];

	/**
	 * Target of the other constructors, which pass a false flag, a null origin, or both. Only the
	 * flag goes to the superclass, and the expression is kept unevaluated.
	 */
	public PantiquoteStmt(NOriginInfo origin, boolean isUniqueInvocation, Object c_e) {
		super(isUniqueInvocation);
		this.child_e = c_e;
	}
	public PantiquoteStmt(NOriginInfo origin, Object c_e) {
		this(origin, false, c_e);
	}
	public PantiquoteStmt(boolean isUniqueInvocation, Object c_e) {
		this(null, isUniqueInvocation, c_e);
	}
	public PantiquoteStmt(Object c_e) {
		this(null, c_e);
	}

	private Object child_e;
	/**
	 * Demands the lazy child once and stores the forced NExpr back, so repeated calls skip
	 * evaluation. A value that is not an NExpr fails at the cast.
	 */
	public final NExpr getChild_e() {
		NExpr result = (NExpr)Util.demand(this.child_e);
		this.child_e = result;
		return result;
	}

	@Override public Object getChild(int index) {
		switch (index) {
		case i_e: return this.getChild_e();
		default: return null;
		}
	}

	/**
	 * Gives the raw field, which is unevaluated until getChild_e first runs and is the forced node
	 * afterwards.
	 */
	@Override public Object getChildLazy(int index) {
		switch (index) {
		case i_e: return this.child_e;
		default: return null;
		}
	}

	/**
	 * With no cases, this returns null for every index.
	 */
	@Override
	public Lazy getChildDecSite(int index) {
		switch (index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy getSynthesized(int index) {
		return PantiquoteStmt.synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(int key) {
		return PantiquoteStmt.localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(int key) {
		return PantiquoteStmt.childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(DecoratedNode context) {
		return new PantiquoteStmt(context.childUndecoratedLazy(i_e));
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	@Override
	public Node evalForward(DecoratedNode context) {
		return new PwarnStmt(false, ConsCell.nil);
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return PantiquoteStmt.forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(int key) {
		return PantiquoteStmt.localIsForward[key];
	}

	@Override
	public Lazy getLocal(int key) {
		return PantiquoteStmt.localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(int index) {
		return PantiquoteStmt.occurs_local[index];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteStmt";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt");
	}

	/**
	 * Sets the pretty-print equation. For an expression whose unparse is "a + b", the result joins
	 * "$Stmt{", "a + b" and "}" into "$Stmt{a + b}".
	 */
	static void initProductionAttributeDefinitions() {
		PantiquoteStmt.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// The thunk postpones decorating the expression and reading its unparse until that
				// part of the document is needed.
				return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("$Stmt{")), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Turns the unparse string into text and runs it through the
						// Show-for-Document pp member, with an origin context built from this
						// node.
						return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new Ptext(false, context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr))}, null);
					}
				})), new Ptext(false, new StringCatter("}")));
			}
		};
	}

	public static final RTTIManager.Prodleton<PantiquoteStmt> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PantiquoteStmt> {
		@Override
		public final PantiquoteStmt reify(final silver.core.NAST origAST, final ConsCell rules, final TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Runs only when Java assertions are enabled.
			assert (annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteStmt AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteStmt expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {
			};
			// The expected list has no names, so any annotation makes reify fail.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteStmt expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_e = null;
			try {
				// Reifies the child as an Expr. A failure is rethrown tagged with the production
				// name, the child name "e", the count 1 and the index 0.
				c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteStmt", "e", 1, 0, e);
			}
			return new PantiquoteStmt(c_e);
		}
		
		@Override
		public final PantiquoteStmt constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_e = children[counter];
			counter++;
			counter = 0;
			return new PantiquoteStmt(c_e);
		}
		
		@Override
		public final String getName() {
			return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteStmt";
		}
		
		@Override
		public final RTTIManager.Nonterminalton<NStmt> getNonterminalton() {
			return NStmt.nonterminalton;
		}
		
		@Override
		public final String getTypeUnparse() {
			return "top::ableC:Stmt ::= e::Expr ";
		}
		
		@Override
		public final int getChildCount() {
			return 1;
		}
		
		@Override
		public final int getAnnoCount() {
			return 0;
		}
		
		@Override
		public final String[] getOccursInh() {
			return PantiquoteStmt.occurs_inh;
		}
		
		@Override
		public final String[] getChildTypes() {
			return PantiquoteStmt.childTypes;
		}
		
		@Override
		public final Lazy[][] getChildInheritedAttributes() {
			return PantiquoteStmt.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PantiquoteStmt> getProdleton() {
		return prodleton;
	}

	 public static final NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStmt> factory = new Factory();

public static final class Factory extends NodeFactory<NStmt> {

 @Override
public final NStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
  return new PantiquoteStmt(children[0]);
 }

 @Override
public final AppTypeRep getType() {
  // Curried production type: a one-argument function with no named parameters, applied to Expr and
  // giving Stmt.
  return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"));
 } 

 @Override
public final String toString() {
  return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteStmt";
 }

}
}
